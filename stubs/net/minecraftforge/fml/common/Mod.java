// Stand-in for the host's class of the same name: only what this mod's code calls.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
   /**
    * Marks a class whose static subscriber methods the host registers on the named bus.
    */
   @Retention(RetentionPolicy.RUNTIME)
   @interface EventBusSubscriber {
      String modid();

      Bus bus();

      /**
       * Only MOD here; Forge's Bus also has FORGE, its default.
       */
      enum Bus {
         MOD
      }
   }
}
