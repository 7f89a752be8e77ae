// Stand-in: the animation state that InfiniteTransition.animateFloat returns (its TransitionAnimationState)
// under its shrunk name: h is the real state whose value the code reads.
package m

import androidx.compose.runtime.State

class F_2(@JvmField val h: State<Float>)
