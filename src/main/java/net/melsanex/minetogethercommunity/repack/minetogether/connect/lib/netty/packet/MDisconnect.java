/*
 * Mesh packet with an empty body: write adds no bytes, and handling calls handleDisconnect on the
 * mesh handler with this packet.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class MDisconnect implements Packet<MeshPacketHandler> {
    /**
     * For the sending side; the PacketCtx constructor serves the reading side.
     */
    public MDisconnect() {}

    /**
     * Carries no payload: the packet's type is its whole message.
     */
    public MDisconnect(PacketCtx ctx) {}

    @Override
    public void write(ByteBuf buf) {}

    @Override
    public void handle(ChannelHandlerContext ctx, MeshPacketHandler handler) throws Exception {
        handler.handleDisconnect(ctx, this);
    }
}
