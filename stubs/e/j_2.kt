/*
 * Stand-in name for androidx.appcompat.app.AppCompatDelegate, as the app's
 * ExceedPointActivity reads it: v = the default night mode, handed on from
 * AppCompatDelegate.getDefaultNightMode().
 */
package e

import androidx.appcompat.app.AppCompatDelegate

object j_2 {
	val v: Int
		get() = AppCompatDelegate.getDefaultNightMode()
}
