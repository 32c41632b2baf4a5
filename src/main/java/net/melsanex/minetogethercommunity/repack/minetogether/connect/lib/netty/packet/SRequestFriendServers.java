/*
 * Carries a session token and an optional modpack key with the same layout and version rule as the
 * host-register packet: the key is read only when the context's protocol version is at least 1,
 * and is otherwise null. write always appends the key in nullable form. handle forwards the packet
 * to handleRequestFriendServers, which may throw a checked exception.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

import org.jetbrains.annotations.Nullable;

public final class SRequestFriendServers implements Packet<ServerPacketHandler> {
    public final String sessionToken;
    /**
     * Null both when the sender gave no key and when the context's protocol version is below 1.
     */
    @Nullable
    public final String modpackKey;

    public SRequestFriendServers(String sessionToken, @Nullable String modpackKey) {
        this.sessionToken = sessionToken;
        this.modpackKey = modpackKey;
    }

    public SRequestFriendServers(PacketCtx ctx) {
        this.sessionToken = DataUtils.readString(ctx.buf);
        // The modpack key is only sent from protocol version 1 on
        if (ctx.protocolVersion >= 1) {
            this.modpackKey = DataUtils.readNullableString(ctx.buf);
        } else {
            this.modpackKey = null;
        }
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeString(buf, this.sessionToken);
        DataUtils.writeNullableString(buf, this.modpackKey);
    }

    @Override
    public void handle(ChannelHandlerContext ctx, ServerPacketHandler handler) throws Exception {
        handler.handleRequestFriendServers(ctx, this);
    }
}
