// Stand-in for the game's BlockBehaviour: a block's properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        private float destroyTime;
        private boolean canOcclude;

        public Properties(float destroyTime, boolean canOcclude) {
            this.destroyTime = destroyTime;
            this.canOcclude = canOcclude;
        }

        /** A copy of the block's properties. */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties(block.properties.destroyTime, block.properties.canOcclude);
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        /**
         * Sets only the destroy time, where the game's instabreak also zeroes explosion
         * resistance.
         */
        public Properties m_60966_() {
            destroyTime = 0.0F;
            return this;
        }
    }
}
