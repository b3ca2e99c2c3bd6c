// Stand-in for the game's EntitySpawnS2CPacket (Minecraft 1.18.2): what would tell a client about a new entity.
package net.minecraft;

public class class_2604 implements class_2596<Object> {
    public final class_1297 entity;

    public class_2604(class_1297 entity) { this.entity = entity; }
}
