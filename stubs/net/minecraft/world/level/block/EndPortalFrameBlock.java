// Stand-in for Minecraft's EndPortalFrameBlock: a block facing one way.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class EndPortalFrameBlock extends Block {
    public static final Property<Direction> f_53042_ = new Property<>("facing");

    public EndPortalFrameBlock(Properties properties) {
        super(properties);
        // Minecraft also defaults the eye property to false.
        registerDefaultState(m_49966_().m_61124_(f_53042_, Direction.NORTH));
    }
}
