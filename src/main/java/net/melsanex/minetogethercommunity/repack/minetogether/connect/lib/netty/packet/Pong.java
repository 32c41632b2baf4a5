/*
 * Answers a Ping with a sequence number that is written and read as a single varint. handle routes
 * to handlePong on any PacketHandler, so both mesh and server handlers accept it.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

/**
 * Reply to `Ping`.
 */
public final class Pong implements Packet<PacketHandler> {
    public final int seq;

    public Pong(int seq) {
        this.seq = seq;
    }

    public Pong(PacketCtx ctx) {
        this.seq = DataUtils.readVarInt(ctx.buf);
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeVarInt(buf, this.seq);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, PacketHandler handler) throws Exception {
        handler.handlePong(ctx, this);
    }
}
