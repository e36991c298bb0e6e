/*
 * Gives an animator points on a quadratic Bezier curve from start to end, bent toward one fixed
 * control point.
 */
package app.anim.path;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {

    /**
     * Every call reuses and returns this same object, so a caller must copy it to keep a point.
     */
    private PointF result;
    private PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
        result = new PointF();
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue)
    {
        // At fraction 0.5 the weights are 0.25, 0.5 and 0.25, so start x 0, control x 100 and end
        // x 0 give x 50.
        result.x = (1 - fraction) * (1 - fraction) * startValue.x
                + 2 * fraction * (1 - fraction) * controlPoint.x
                + fraction * fraction * endValue.x;

        result.y = (1 - fraction) * (1 - fraction) * startValue.y
                + 2 * fraction * (1 - fraction) * controlPoint.y
                + fraction * fraction * endValue.y;

        return result;
    }
}
