/*
 * Packets' reading constructors take fields from buf in write order. They can compare
 * protocolVersion against a threshold to tell whether a newer field was sent.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty;

import io.netty.buffer.ByteBuf;

/**
 * What a packet is read from: its own bytes, ending where the packet ends, and the protocol
 * version of the peer that sent it.
 */
public final class PacketCtx {
    public final ByteBuf buf;
    public final int protocolVersion;

    public PacketCtx(ByteBuf buf, int protocolVersion) {
        this.buf = buf;
        this.protocolVersion = protocolVersion;
    }
}
