/*
 * Picks and loads the enter or exit animation for a fragment operation, at most once per instance.
 * resolveAnimation reads the fragment's stored animation ids for the push or pop case and clears
 * them. If none is set, it falls back to a default resource chosen from the transition code. It
 * then loads the resource as a view Animation or as an Animator. The result, even null, is cached
 * in animation and animationLoaded is set, so later calls return it without touching the fragment
 * again.
 */
package com.walletconnect

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.SpecialEffectsController
import com.callaria.app.R

class FragmentAnimationEffect(
    operation: FragmentOperation,
    signal: OperationSignal,
    val isPop: Boolean
) : ConnectivityHandler(operation, signal) {
    // Track if the animation was loaded
    var animationLoaded = false
    var animation: AnimationHolder? = null

    /**
     * Returns null when the container has a LayoutTransition, when no animation id applies, or
     * when loading produces nothing.
     */
    fun resolveAnimation(context: Context): AnimationHolder? {
        // If we've already loaded the animation, just return it
        if (animationLoaded) {
            return animation
        }

        val operation = operation as FragmentOperation
        val fragment = operation.fragment
        // The operation counts as entering only when its final state is VISIBLE; every other state
        // takes the exit resource.
        val enter = operation.state === SpecialEffectsController.Operation.State.VISIBLE
        val transit = fragment.mAnimationInfo?.nextTransition ?: 0
        // isPop selects the pop pair of ids, and a missing mAnimationInfo yields 0, meaning the
        // fragment set no animation.
        var animAttr = if(isPop) {
            if(enter) fragment.mAnimationInfo?.popEnterAnim ?: 0
            else fragment.mAnimationInfo?.popExitAnim ?: 0
        }else{
            if(enter) fragment.mAnimationInfo?.enterAnim ?: 0
            else fragment.mAnimationInfo?.exitAnim ?: 0
        }
        // Clearing the stored ids here uses up the fragment's custom animations, so a later
        // operation does not reuse them.
        fragment.setAnimations(0, 0, 0, 0)

        if (fragment.mContainer != null) {
            if (fragment.mContainer.getTag(R.id.visible_removing_fragment_view_tag) != null) {
                // Clears any visible_removing_fragment_view_tag on the container before this
                // operation animates.
                fragment.mContainer.setTag(R.id.visible_removing_fragment_view_tag, null)
            }
        }

        var holder: AnimationHolder? = null
        val container: ViewGroup? = fragment.mContainer
        // Ignore the animation if the fragment is in a transition container
        if (container == null || container.layoutTransition == null) {
            // No resources are going to supply an animation
            if (animAttr == 0 && transit != 0) {
                animAttr = when (transit) {
                    // open transition
                    4097 -> if (enter) {
                        R.animator.fragment_open_enter
                    } else {
                        R.animator.fragment_open_exit
                    }
                    // close transition
                    8194 -> if (enter) {
                        R.animator.fragment_close_enter
                    } else {
                        R.animator.fragment_close_exit
                    }
                    // fade transition
                    4099 -> if (enter) {
                        R.animator.fragment_fade_enter
                    } else {
                        R.animator.fragment_fade_exit
                    }
                    // transition matching the activity open animation
                    4100 -> AnimationResources.resolveAttribute(
                        context,
                        if (enter) {
                            android.R.attr.activityOpenEnterAnimation
                        } else {
                            android.R.attr.activityOpenExitAnimation
                        }
                    )
                    // transition matching the activity close animation
                    8197 -> AnimationResources.resolveAttribute(
                        context,
                        if (enter) {
                            android.R.attr.activityCloseEnterAnimation
                        } else {
                            android.R.attr.activityCloseExitAnimation
                        }
                    )
                    else -> -1
                }
            }
            if (animAttr != 0) {
                // The resource type name decides the first attempt: an anim resource is tried as a
                // view Animation, and any other type goes straight to AnimatorInflater.
                val isAnim = "anim" == context.resources.getResourceTypeName(animAttr)
                var loadedAsAnim = false
                if (isAnim) {
                    try {
                        val anim = AnimationUtils.loadAnimation(context, animAttr)
                        if (anim != null) {
                            holder = AnimationHolder(anim)
                        }
                        loadedAsAnim = true
                    } catch (nfe: Resources.NotFoundException) {
                        // A missing resource is rethrown at once instead of being retried as an
                        // Animator.
                        throw nfe
                    } catch (re: RuntimeException) {
                        // Not a Resources$NotFoundException: try loading as an Animator.
                    }
                }
                // If no Animation was loaded yet, assume it's an Animator.
                if (!loadedAsAnim) {
                    try {
                        val animator = AnimatorInflater.loadAnimator(context, animAttr)
                        if (animator != null) {
                            holder = AnimationHolder(animator)
                        }
                    } catch (re: RuntimeException) {
                        // An anim resource that failed as both kinds rethrows the Animator error,
                        // while other types get one last try as a view Animation, whose own
                        // failure propagates.
                        if (isAnim) {
                            throw re
                        }
                        val anim = AnimationUtils.loadAnimation(context, animAttr)
                        if (anim != null) {
                            holder = AnimationHolder(anim)
                        }
                    }
                }
            }
        }
        // Caching even a null result prevents repeated loading and keeps the fragment's
        // now-cleared ids from being read again.
        animation = holder
        animationLoaded = true
        return holder
    }
}
