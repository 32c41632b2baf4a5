/*
 * Signals acceptance with no payload: neither constructor nor write touches the buffer, so the
 * packet is its type alone. handle calls handleAccepted on a server handler.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SAccepted implements Packet<ServerPacketHandler> {
    public SAccepted() {}

    public SAccepted(PacketCtx ctx) {}

    @Override
    public void write(ByteBuf buf) {}

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleAccepted(ctx, this);
    }
}
