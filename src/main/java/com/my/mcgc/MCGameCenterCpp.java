package com.my.mcgc;

import com.my.juggernautchampions.GameThreadHelper;

/**
 * Game center bridge. AppActivity hands it the thread helper that game center calls run through.
 */
public class MCGameCenterCpp {
    public static GameThreadHelper threadHelper;
}
