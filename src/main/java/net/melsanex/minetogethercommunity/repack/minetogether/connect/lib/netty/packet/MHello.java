/*
 * Zero-byte mesh packet whose handle routes to handleHello. That method name is shared with
 * SHello's handler method, and the MHello parameter type selects this one.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class MHello implements Packet<MeshPacketHandler> {
    public MHello() {}

    /**
     * Carries no payload: the packet's type is its whole message.
     */
    public MHello(PacketCtx ctx) {}

    @Override
    public void write(ByteBuf buf) {}

    @Override
    public void handle(ChannelHandlerContext ctx, MeshPacketHandler handler) throws Exception {
        handler.handleHello(ctx, this);
    }
}
