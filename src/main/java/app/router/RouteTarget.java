package app.router;

/**
 * 与路由相关的一切 抽象为一个接口
 */
public interface RouteTarget {
    
}
