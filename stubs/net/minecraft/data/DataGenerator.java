// Stand-in for the host's class of the same name: only what this mod's code calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
   private final PackOutput packOutput;
   private final List<DataProvider> providers = new ArrayList<>();

   public DataGenerator(Path outputFolder) {
      this.packOutput = new PackOutput(outputFolder);
   }

   public PackOutput getPackOutput() {
      return packOutput;
   }

   /**
    * Keeps the provider for run() only when run is true, and returns it either way.
    */
   public <T extends DataProvider> T addProvider(boolean run, T provider) {
      if (run) {
         providers.add(provider);
      }
      return provider;
   }

   public void run() throws IOException {
      for (DataProvider provider : providers) {
         provider.run();
      }
   }
}
