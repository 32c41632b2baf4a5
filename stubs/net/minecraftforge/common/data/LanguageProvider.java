// Stand-in for the host's class of the same name: only what this mod's code calls.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class LanguageProvider implements DataProvider {
   protected final PackOutput output;
   protected final String modid;
   protected final String locale;

   public LanguageProvider(PackOutput output, String modid, String locale) {
      this.output = output;
      this.modid = modid;
      this.locale = locale;
   }

   protected abstract void addTranslations();

   /**
    * Writes assets/&lt;modid&gt;/lang/&lt;locale&gt;.json. No add method is called, so the file holds
    * an empty JSON object.
    */
   @Override
   public void run() throws IOException {
      addTranslations();
      Path file = output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json");
      Files.createDirectories(file.getParent());
      // Writes {} every time; Forge saves the added entries and writes no file when none were
      // added.
      Files.writeString(file, "{}");
   }
}
