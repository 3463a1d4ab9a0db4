/*
 * A route target that resolves to a class, such as the MainActivity that AppInitializer registers
 * under key 0.
 */
package app.router;

/**
 * 代表一个活动
 */
public interface RouteEntry extends RouteTarget {

    Class getTargetClass();
}
