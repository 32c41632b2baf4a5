// Stand-in for the host's class of the same name: only what this mod's code calls.
package net.minecraftforge.common.data;

import net.minecraft.data.PackOutput;

public abstract class LanguageProvider {
   protected final PackOutput output;
   protected final String modid;
   protected final String locale;

   public LanguageProvider(PackOutput output, String modid, String locale) {
      this.output = output;
      this.modid = modid;
      this.locale = locale;
   }

   protected abstract void addTranslations();
}
