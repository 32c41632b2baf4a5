/*
 * Carries a single name string, read and written through DataUtils, and hands it to
 * handleMeshConnect. That callback may throw checked exceptions, which pass out through handle.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SMeshConnect implements Packet<ServerPacketHandler> {
    public final String name;

    public SMeshConnect(String name) {
        this.name = name;
    }

    public SMeshConnect(PacketCtx ctx) {
        this.name = DataUtils.readString(ctx.buf);
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeString(buf, this.name);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleMeshConnect(ctx, this);
    }
}
