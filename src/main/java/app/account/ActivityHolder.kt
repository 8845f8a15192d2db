/*
 * Wraps an AppCompatActivity so it can be passed around as a read-only property.
 */
package app.account

import androidx.appcompat.app.AppCompatActivity

class ActivityHolder(val activity: AppCompatActivity)
