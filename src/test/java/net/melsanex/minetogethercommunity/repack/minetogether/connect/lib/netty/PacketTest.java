/*
 * Round-trips each packet type through write, its PacketCtx constructor and handle, checking which
 * handler overload ran and which fields survived. A dynamic proxy implementing both handler
 * interfaces records the last call in called and received, so deliver checks them right after
 * dispatch. Lower-level tests pin the varint byte layout and the UTF-8 string length. They also
 * pin the null-versus-empty encoding, the fields that depend on protocol version, and how repeated
 * keys in a host update merge.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet.*;

import org.junit.jupiter.api.Test;

class PacketTest {
    /**
     * called holds "methodName(ParamType)", so overloads that share a name, like handlePing(Ping)
     * and handlePing(SPing), are told apart.
     */
    private String called;
    private Object received;
    private final PacketHandler handler = (PacketHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ServerPacketHandler.class, MeshPacketHandler.class}, (proxy, method, args) -> {
            called = method.getName() + "(" + method.getParameterTypes()[1].getSimpleName() + ")";
            // args[1] is the packet; args[0] is the null context that deliver passes.
            received = args[1];
            return null;
        });

    /** Writes the packet, reads it back at the given version and hands it to the handler. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <P extends Packet<?>> P deliver(P sent, int version, String expectedCall) throws Exception {
        ByteBuf buf = Unpooled.buffer();
        sent.write(buf);
        // The buffer holds only this packet, so constructors that read to the end, like SRaw's,
        // get exactly what write produced.
        Packet read = sent.getClass().getConstructor(PacketCtx.class).newInstance(new PacketCtx(buf, version));
        read.handle(null, handler);
        assertEquals(expectedCall, called);
        // assertSame proves that the handler received the newly read object, not the sent one.
        assertSame(read, received);
        return (P) read;
    }

    /**
     * Each int contributes its low eight bits as one byte, for hand-built wire input such as 0x80.
     */
    private static ByteBuf bytes(int... values) {
        ByteBuf buf = Unpooled.buffer();
        for (int v : values) {
            buf.writeByte(v);
        }
        return buf;
    }

    @Test
    void keepalive() throws Exception {
        assertEquals(7, deliver(new Ping(7), 0, "handlePing(Ping)").seq);
        assertEquals(8, deliver(new Pong(8), 0, "handlePong(Pong)").seq);
    }

    @Test
    void serverHandshake() throws Exception {
        // The third argument is the packet's own protocolVersion field, separate from the
        // PacketCtx version 0 passed to deliver.
        SHello hello = deliver(new SHello(new byte[] {1, 2}, new byte[] {3}, 5), 0, "handleHello(SHello)");
        assertArrayEquals(new byte[] {1, 2}, hello.nonce);
        assertArrayEquals(new byte[] {3}, hello.encryptedAESKey);
        assertEquals(5, hello.protocolVersion);
        deliver(new SAccepted(), 0, "handleAccepted(SAccepted)");
    }

    @Test
    void hostRegister() throws Exception {
        SHostRegister p = deliver(new SHostRegister("session", "pack"), 1, "handleHostRegister(SHostRegister)");
        assertEquals("session", p.sessionToken);
        assertEquals("pack", p.modpackKey);
    }

    @Test
    void requestFriendServers() throws Exception {
        SRequestFriendServers p = deliver(new SRequestFriendServers("session", "pack"), 1,
            "handleRequestFriendServers(SRequestFriendServers)");
        assertEquals("session", p.sessionToken);
        assertEquals("pack", p.modpackKey);
    }

    @Test
    void requestMaxPlayers() throws Exception {
        assertEquals("session", deliver(new SRequestMaxPlayers("session"), 0,
            "handleRequestMaxPlayers(SRequestMaxPlayers)").sessionToken);
    }

    @Test
    void hostConnect() throws Exception {
        SHostConnect p = deliver(new SHostConnect("session", "link"), 0, "handleHostConnect(SHostConnect)");
        assertEquals("session", p.sessionToken);
        assertEquals("link", p.linkToken);
    }

    @Test
    void userConnect() throws Exception {
        // Version 5 is needed for isServerListQuery to be read; versionGatedFields shows it false
        // at version 4.
        SUserConnect p = deliver(new SUserConnect("session", "server", true), 5, "handleUserConnect(SUserConnect)");
        assertEquals("session", p.sessionToken);
        assertEquals("server", p.serverToken);
        assertTrue(p.isServerListQuery);
    }

    @Test
    void meshConnect() throws Exception {
        assertEquals("mesh", deliver(new SMeshConnect("mesh"), 0, "handleMeshConnect(SMeshConnect)").name);
    }

    @Test
    void serverPingGoesToItsOwnOverload() throws Exception {
        deliver(new SPing(), 0, "handlePing(SPing)");
    }

    @Test
    void raw() throws Exception {
        assertArrayEquals(new byte[] {9, 0, -1}, deliver(new SRaw(new byte[] {9, 0, -1}), 0, "handleRaw(SRaw)").data);
    }

    @Test
    void hostUpdate() throws Exception {
        MHostUpdate p = deliver(new MHostUpdate(Map.of("a", "1", "b", "2"), Set.of("c")), 0,
            "handleHostUpdate(MHostUpdate)");
        assertEquals(Map.of("a", "1", "b", "2"), p.newHosts);
        assertEquals(Set.of("c"), p.deadHosts);
    }

    @Test
    void hostingElsewhere() throws Exception {
        assertEquals("host", deliver(new MHostingElsewhere("host"), 0,
            "handleHostingElsewhere(MHostingElsewhere)").host);
    }

    @Test
    void meshSession() throws Exception {
        deliver(new MHello(), 0, "handleHello(MHello)");
        deliver(new MEncrypt(), 0, "handleEncrypt(MEncrypt)");
        deliver(new MDisconnect(), 0, "handleDisconnect(MDisconnect)");
    }

    @Test
    void varIntLayout() {
        // Worked case 128: the low seven bits are 0, and with the continue bit that gives 0x80;
        // then 128>>>7 = 1 gives 0x01, so the dump is 8001.
        Map<Integer, String> cases = Map.of(0, "00", 127, "7f", 128, "8001", 300, "ac02", -1, "ffffffff0f");
        cases.forEach((value, hex) -> {
            ByteBuf buf = Unpooled.buffer();
            DataUtils.writeVarInt(buf, value);
            assertEquals(hex, ByteBufUtil.hexDump(buf));
            assertEquals(value, DataUtils.readVarInt(buf));
        });
        // Five bytes that all have the continue bit set make readVarInt throw before the sixth
        // byte is read.
        assertThrows(IllegalStateException.class, () -> DataUtils.readVarInt(bytes(0x80, 0x80, 0x80, 0x80, 0x80, 0x00)));
    }

    @Test
    void stringsAreUtf8AndNullDiffersFromEmpty() {
        ByteBuf buf = Unpooled.buffer();
        DataUtils.writeString(buf, "héllo ✓");
        // "héllo ✓" is 10 UTF-8 bytes: é takes 2, ✓ takes 3 and the other five characters 1 each.
        // copy() reads the length without moving buf's reader index.
        assertEquals(10, DataUtils.readVarInt(buf.copy()));
        assertEquals("héllo ✓", DataUtils.readString(buf));

        // null encodes as 00 and "" as 01 00, and they are read back in the same order.
        DataUtils.writeNullableString(buf, null);
        DataUtils.writeNullableString(buf, "");
        assertNull(DataUtils.readNullableString(buf));
        assertEquals("", DataUtils.readNullableString(buf));
    }

    @Test
    void versionGatedFields() throws Exception {
        // At version 0 modpackKey is not read, so it comes back null; at version 4
        // isServerListQuery comes back false.
        assertNull(deliver(new SHostRegister("s", "pack"), 0, "handleHostRegister(SHostRegister)").modpackKey);
        assertNull(deliver(new SRequestFriendServers("s", "pack"), 0,
            "handleRequestFriendServers(SRequestFriendServers)").modpackKey);
        assertFalse(deliver(new SUserConnect("s", "t", true), 4, "handleUserConnect(SUserConnect)").isServerListQuery);

        // Holds two one-byte arrays, {7} and {8}, and then the buffer ends; with no version bytes
        // left, protocolVersion is 0 even though the context says 5.
        ByteBuf noVersion = bytes(1, 7, 1, 8);
        assertEquals(0, new SHello(new PacketCtx(noVersion, 5)).protocolVersion);
    }

    @Test
    void repeatedHostKeysCollapse() {
        ByteBuf buf = Unpooled.buffer();
        // Hand-built update: two pairs that share key "a", then two dead hosts that are both "c".
        // The later value 2 wins, and the duplicate c merges into one set entry.
        DataUtils.writeVarInt(buf, 2);
        for (String s : new String[] {"a", "1", "a", "2"}) {
            DataUtils.writeString(buf, s);
        }
        DataUtils.writeVarInt(buf, 2);
        DataUtils.writeString(buf, "c");
        DataUtils.writeString(buf, "c");
        MHostUpdate p = new MHostUpdate(new PacketCtx(buf, 0));
        assertEquals(Map.of("a", "2"), p.newHosts);
        assertEquals(Set.of("c"), p.deadHosts);
    }
}
