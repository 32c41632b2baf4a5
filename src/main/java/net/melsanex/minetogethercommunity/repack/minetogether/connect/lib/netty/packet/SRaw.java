/*
 * Server packet carrying an opaque byte array that reaches handleRaw unparsed.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SRaw implements Packet<ServerPacketHandler> {
    /**
     * Held by reference: the array given to the constructor is not copied.
     */
    public final byte[] data;

    public SRaw(byte[] data) {
        this.data = data;
    }

    /**
     * The data is the rest of the packet as it is, with no length before it, so this needs
     * ctx.buf to end where the packet ends.
     */
    public SRaw(PacketCtx ctx) {
        // An empty remainder yields an empty array.
        this.data = new byte[ctx.buf.readableBytes()];
        ctx.buf.readBytes(this.data);
    }

    @Override
    public void write(ByteBuf buf) {
        // No length prefix is written, so nothing may follow these bytes in the packet's buffer.
        buf.writeBytes(this.data);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleRaw(ctx, this);
    }
}
