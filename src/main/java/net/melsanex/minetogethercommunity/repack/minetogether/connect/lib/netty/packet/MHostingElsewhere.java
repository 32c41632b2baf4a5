/*
 * Carries a single host string, read and written through DataUtils as one string, and forwards it
 * to the mesh handler's hosting-elsewhere callback; with one field, read and write stay in step
 * trivially.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class MHostingElsewhere implements Packet<MeshPacketHandler> {
    public final String host;

    public MHostingElsewhere(String host) {
        this.host = host;
    }

    public MHostingElsewhere(PacketCtx ctx) {
        this.host = DataUtils.readString(ctx.buf);
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeString(buf, this.host);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, MeshPacketHandler handler) throws Exception {
        handler.handleHostingElsewhere(ctx, this);
    }
}
