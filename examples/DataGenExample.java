/*
 * Registers the mod's providers through a client-including event, runs them into the folder named
 * by args[0], then walks that folder printing each regular file. Registration must come before
 * run(), which executes only providers already added.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.melsanex.minetogethercommunity.forge.datagen.DataGenerators;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;

/**
 * Does the host's part of a data run: posts the gather-data event to the mod's start, runs the
 * generator on the folder given as the argument and names each file written.
 */
public class DataGenExample {
   public static void main(String[] args) throws Exception {
      Path out = Path.of(args[0]);
      DataGenerator generator = new DataGenerator(out);
      // Passing true for includeClient is what keeps the language provider; with false,
      // addProvider drops it and nothing is written.
      DataGenerators.gatherData(new GatherDataEvent(generator, true));
      generator.run();
      try (Stream<Path> files = Files.walk(out)) {
         files.filter(Files::isRegularFile).forEach(f -> System.out.println("wrote " + f));
      }
   }
}
