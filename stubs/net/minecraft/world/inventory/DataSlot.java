// Stand-in for Minecraft's DataSlot: one int of a menu that the server sends to the client.
package net.minecraft.world.inventory;

public abstract class DataSlot {
    public abstract int m_6501_();

    public abstract void m_6422_(int value);

    public static DataSlot m_39401_() {
        return new DataSlot() {
            private int value;

            @Override
            public int m_6501_() { return value; }

            @Override
            public void m_6422_(int value) { this.value = value; }
        };
    }
}
