/*
 * Moves a view along one axis as a float ValueAnimator runs, keeping the view centred on the
 * interpolated point. Direction 0 animates x with y held at staticCoor, and any other value
 * animates y with x held there.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

class PositionAnimatorListener(
    private val animStart: Float,
    private val animEnd: Float,
    private val staticCoor: Float,
    private val view: View,
    private val direction: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (direction) {
            0 -> {
                val value = anim.animatedValue as Float
                // 在起点和终点之间线性插值
                val current = (animEnd - animStart) * value + animStart
                // Subtracting half the width puts the view's centre, not its left edge, on the
                // point; width 100 and current 300 give x = 250.
                view.x = current - (view.width / 2.0f)
                view.y = staticCoor - (view.height / 2.0f)
            }
            else -> {
                val value = anim.animatedValue as Float
                val current = (animEnd - animStart) * value + animStart
                view.x = staticCoor - (view.width / 2.0f)
                view.y = current - (view.height / 2.0f)
            }
        }
    }
}
