/*
 * Repeats a data run into a JUnit temporary folder and checks that the language file holds an
 * empty JSON object.
 */
package net.melsanex.minetogethercommunity.forge.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGeneratorsTest {
   @Test
   void dataRunWritesTheLanguageFile(@TempDir Path out) throws Exception {
      DataGenerator generator = new DataGenerator(out);
      // includeClient must be true, or addProvider drops the language provider and no file exists
      // to read.
      DataGenerators.gatherData(new GatherDataEvent(generator, true));
      generator.run();
      assertEquals("{}", Files.readString(out.resolve("assets/minetogethercommunity/lang/en_us.json")));
   }
}
