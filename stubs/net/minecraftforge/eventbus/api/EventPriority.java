// Stand-in: first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority { NORMAL, LOWEST }
