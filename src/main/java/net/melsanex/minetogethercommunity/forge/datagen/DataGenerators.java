/*
 * Handles the mod-bus GatherDataEvent by adding one provider, a LangGenerator that writes into the
 * generator's pack output.
 */
package net.melsanex.minetogethercommunity.forge.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's data-generation start: the host calls it on a data run.
 */
@Mod.EventBusSubscriber(modid = "minetogethercommunity", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
   @SubscribeEvent
   public static void gatherData(GatherDataEvent event) {
      DataGenerator generator = event.getGenerator();
      // The provider is kept only when the event asks for client data.
      generator.addProvider(event.includeClient(), new LangGenerator(generator.getPackOutput()));
   }
}
