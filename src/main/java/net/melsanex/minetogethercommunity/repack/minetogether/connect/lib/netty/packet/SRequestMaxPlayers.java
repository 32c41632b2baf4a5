/*
 * Carries only a session token, a single string read and written through DataUtils on both sides.
 * handle forwards the packet to handleRequestMaxPlayers, whose declaration allows no checked
 * exceptions.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

public final class SRequestMaxPlayers implements Packet<ServerPacketHandler> {
    public final String sessionToken;

    public SRequestMaxPlayers(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public SRequestMaxPlayers(PacketCtx ctx) {
        this.sessionToken = DataUtils.readString(ctx.buf);
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeString(buf, this.sessionToken);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleRequestMaxPlayers(ctx, this);
    }
}
