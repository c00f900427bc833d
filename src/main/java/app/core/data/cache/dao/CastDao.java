package app.core.data.cache.dao;

/**
 * The player's cast cache; it is injected into the player, which keeps no calls on it yet.
 */
public class CastDao {
}
