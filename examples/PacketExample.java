/*
 * Round-trips six sample packets at protocol version 5. Each packet is written into a fresh
 * buffer, rebuilt through its PacketCtx constructor and handed to a proxy. The proxy implements
 * both handler interfaces and prints the handler method, the packet's class and its public fields.
 */
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet.*;

/**
 * Plays the packet library's caller: writes packets into a ByteBuf, reads each back through a
 * PacketCtx and hands it to a handler of its own, which prints what arrived.
 */
public class PacketExample {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        // One handler for both sides: every method prints its name and the packet's fields.
        PacketHandler handler = (PacketHandler) Proxy.newProxyInstance(
            PacketExample.class.getClassLoader(),
            new Class<?>[] {ServerPacketHandler.class, MeshPacketHandler.class},
            (proxy, method, call) -> {
                // call[1] is the packet, since every handle method passes (ctx, this); getFields
                // lists only public fields, so payload-free packets print just the method and
                // class.
                StringBuilder line = new StringBuilder(method.getName() + " " + call[1].getClass().getSimpleName());
                for (Field f : call[1].getClass().getFields()) {
                    line.append(' ').append(f.getName()).append('=').append(f.get(call[1]));
                }
                System.out.println(line);
                return null;
            });

        List<Packet<?>> sent = List.of(
            new Ping(1),
            new SHostRegister("session", "pack"),
            new SUserConnect("session", "server", true),
            new SPing(),
            new MHostUpdate(Map.of("host", "localhost:25565"), Set.of("gone")),
            new MHello());
        for (Packet<?> packet : sent) {
            // A new buffer per packet matters because a reading constructor may consume everything
            // left, as SRaw does.
            ByteBuf buf = Unpooled.buffer();
            packet.write(buf);
            // Version 5 is high enough that version-gated fields such as modpackKey and
            // isServerListQuery are read back rather than dropped.
            Packet read = packet.getClass().getConstructor(PacketCtx.class).newInstance(new PacketCtx(buf, 5));
            // The null channel context is only forwarded; the proxy never reads call[0].
            read.handle(null, handler);
        }
    }
}
