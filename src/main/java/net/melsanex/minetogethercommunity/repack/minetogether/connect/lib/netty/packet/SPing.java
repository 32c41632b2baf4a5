/*
 * Payload-free ping for server handlers; handle reaches the handlePing(ctx, SPing) overload on
 * ServerPacketHandler, separate from the sequence-numbered Ping callback.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SPing implements Packet<ServerPacketHandler> {
    public SPing() {}

    public SPing(PacketCtx ctx) {}

    @Override
    public void write(ByteBuf buf) {}

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handlePing(ctx, this);
    }
}
