/*
 * Carries a sequence number that is written and read as a single varint. handle routes to
 * handlePing on any PacketHandler, so mesh and server handlers can both receive it.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

/**
 * Ping message carrying a sequence number.
 */
public final class Ping implements Packet<PacketHandler> {
    public final int seq;

    public Ping(int seq) {
        this.seq = seq;
    }

    public Ping(PacketCtx ctx) {
        this.seq = DataUtils.readVarInt(ctx.buf);
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeVarInt(buf, this.seq);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, PacketHandler handler) throws Exception {
        // Because this is a Ping, overload resolution picks handlePing(ctx, Ping) from
        // PacketHandler, not the SPing overload that a server handler also declares.
        handler.handlePing(ctx, this);
    }
}
