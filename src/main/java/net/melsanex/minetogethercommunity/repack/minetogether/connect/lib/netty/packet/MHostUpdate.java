/*
 * Carries a change to the mesh host list: a map of added or changed hosts as string pairs, and a
 * set of removed host strings. The reading constructor decodes a varint count and that many
 * key/value string pairs, then a second varint count and that many strings. write emits exactly
 * this layout, so the two must be changed together. handle passes the packet to the mesh handler's
 * host-update callback.
 */
package net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.DataUtils;
import net.melsanex.minetogethercommunity.repack.minetogether.connect.lib.netty.PacketCtx;

/**
 * A change to the set of known mesh hosts.
 */
public final class MHostUpdate implements Packet<MeshPacketHandler> {
    /**
     * Added or changed hosts, as key/value string pairs.
     */
    public final Map<String, String> newHosts;
    /**
     * Hosts that are gone.
     */
    public final Set<String> deadHosts;

    public MHostUpdate(Map<String, String> newHosts, Set<String> deadHosts) {
        this.newHosts = newHosts;
        this.deadHosts = deadHosts;
    }

    public MHostUpdate(PacketCtx ctx) {
        int nNewHosts = DataUtils.readVarInt(ctx.buf);
        // The count only sizes the map. A key sent twice overwrites its earlier value, so the map
        // can hold fewer entries than the count.
        this.newHosts = new HashMap<>(nNewHosts);
        for (int i = 0; i < nNewHosts; i++) {
            this.newHosts.put(
                DataUtils.readString(ctx.buf),
                DataUtils.readString(ctx.buf));
        }

        int nDeadHosts = DataUtils.readVarInt(ctx.buf);
        this.deadHosts = new HashSet<>(nDeadHosts);
        for (int i = 0; i < nDeadHosts; i++) {
            this.deadHosts.add(DataUtils.readString(ctx.buf));
        }
    }

    @Override
    public void write(ByteBuf buf) {
        DataUtils.writeVarInt(buf, this.newHosts.size());
        // HashMap iteration order is unspecified, so the pairs go out in no fixed order; the
        // reader rebuilds a map and does not depend on that order.
        this.newHosts.forEach((k, v) -> {
            DataUtils.writeString(buf, k);
            DataUtils.writeString(buf, v);
        });

        DataUtils.writeVarInt(buf, this.deadHosts.size());
        this.deadHosts.forEach(e -> DataUtils.writeString(buf, e));
    }

    @Override
    public void handle(ChannelHandlerContext ctx, MeshPacketHandler handler) throws Exception {
        handler.handleHostUpdate(ctx, this);
    }
}
