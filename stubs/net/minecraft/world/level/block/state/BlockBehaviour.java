// Stand-in for Minecraft's BlockBehaviour: the base of blocks, with their properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        private float strength;

        public static Properties of() { return new Properties(); }

        /**
         * Copies only the strength, while Minecraft's copy takes every property of the block.
         */
        public static Properties m_60926_(BlockBehaviour block) { return new Properties().m_60978_(block.properties.strength); }

        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }
    }
}
