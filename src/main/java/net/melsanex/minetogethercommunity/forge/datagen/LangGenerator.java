/*
 * Defines an en_us language-file generator for the minetogethercommunity namespace that currently
 * supplies no translations.
 */
package net.melsanex.minetogethercommunity.forge.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class LangGenerator extends LanguageProvider {
   public LangGenerator(PackOutput output) {
      super(output, "minetogethercommunity", "en_us");
   }

   /**
    * The body is empty, so no translation keys are supplied.
    */
   @Override
   protected void addTranslations() {
   }
}
