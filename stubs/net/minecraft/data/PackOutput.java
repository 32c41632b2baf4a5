// Stand-in for the host's class of the same name: only what this mod's code calls.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
   private final Path outputFolder;

   public PackOutput(Path outputFolder) {
      this.outputFolder = outputFolder;
   }

   public Path getOutputFolder() {
      return outputFolder;
   }
}
