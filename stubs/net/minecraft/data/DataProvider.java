// Stand-in for the host's class of the same name: only what this mod's code calls.
package net.minecraft.data;

import java.io.IOException;

/**
 * What a data run runs: each provider writes its files under the pack output.
 */
public interface DataProvider {
   /**
    * Minecraft's run takes a cache argument to write through; this run takes none.
    */
   void run() throws IOException;
}
