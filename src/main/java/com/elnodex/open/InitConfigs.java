/*
 * Startup settings for init. The private constructor means instances are made only through
 * Builder.
 */
package com.elnodex.open;

public class InitConfigs {
    private boolean landscape;
    /**
     * Starts at 1 in both the class and the builder, so a build without setDebugMode carries 1.
     */
    private int debugMode = 1;

    private InitConfigs() {
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getDebugMode() {
        return debugMode;
    }

    @Override
    public String toString() {
        return "InitConfigs{" +
                "landscape=" + landscape +
                ", debugMode=" + debugMode +
                '}';
    }


    /**
     * Each build copies both fields into a new InitConfigs.
     */
    public static final class Builder {
        private boolean landscape;
        private int debugMode = 1;

        public Builder() {
        }

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder setDebugMode(int debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public InitConfigs build() {
            InitConfigs initConfigs = new InitConfigs();
            initConfigs.landscape = this.landscape;
            initConfigs.debugMode = this.debugMode;
            return initConfigs;
        }
    }
}
