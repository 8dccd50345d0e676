package com.galnera.utils;

import android.graphics.PointF;

public class BezierUtil {
    /**
     * @param t  曲线长度比例
     * @param p0 起始点
     * @param p1 控制点
     * @param p2 终止点
     * @return t对应点的坐标
     */
    public static PointF CalculateBezierPointForQuadratic(float t, PointF p0, PointF p1, PointF p2) {
        PointF bezierPoint = new PointF();
        float temp = 1.0f - t;
        //计算公式 B(t) = ( (1 - t)^2 * P0) + (2 * t * (1 - t) * P1) + ((t^2) * P2) , t ∈ [0,1]
        bezierPoint.x = (temp * temp * p0.x) + (2 * t * temp * p1.x) + (t * t * p2.x);
        bezierPoint.y = (temp * temp * p0.y) + (2 * t * temp * p1.y) + (t * t * p2.y);
        return bezierPoint;
    }

    /**
     * @param t  曲线长度比例
     * @param p0 起始点
     * @param p1 控制点1
     * @param p2 控制点2
     * @param p3 终止点
     * @return t对应点的坐标
     */
    public static PointF CalculateBezierPointForCubic(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF bezierPoint = new PointF();
        float temp = 1.0f - t;
        //计算公式 B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t) ^2 + 3 * P2 * t^2 * (1 - t) + P3 * t^3 , t ∈ [0,1]
        bezierPoint.x = (p0.x * temp * temp * temp) + (3 * p1.x * t * temp * temp) + (3 * p2.x * t * t * temp) + (p3.x * t * t * t);
        bezierPoint.y = (p0.y * temp * temp * temp) + (3 * p1.y * t * temp * temp) + (3 * p2.y * t * t * temp) + (p3.y * t * t * t);
        return bezierPoint;
    }
}
