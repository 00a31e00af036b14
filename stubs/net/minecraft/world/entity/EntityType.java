// Stand-in for Minecraft's EntityType: makes entities of one kind.
package net.minecraft.world.entity;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<EnderMan> f_20566_ = new EntityType<>(EnderMan::new);
    public static final EntityType<Villager> f_20492_ = new EntityType<>(Villager::new);
    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) { this.factory = factory; }

    /**
     * The game gives null for a disabled type; this never does.
     */
    @Nullable
    public T m_20615_(Level level) { return factory.apply(level); }
}
