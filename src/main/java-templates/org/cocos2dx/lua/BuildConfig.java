package org.cocos2dx.lua;

/**
 * Made by the build from its flavor property (-Dflavor=NAME), as Android's build makes it.
 */
public final class BuildConfig {
    public static final String FLAVOR = "${flavor}";
}
