/*
 * Hosts the app's Compose screen: on creation it puts the navigation graph inside the theme and a
 * background surface, and the graph may close the activity. Earlier, attachBaseContext replaces
 * the incoming context with one built from a default configuration.
 */
package com.elvivik.noodles

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import com.elvivik.noodles.navigation.NavGraph
import com.elvivik.noodles.ui.theme.ChineseNoodles3Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChineseNoodles3Theme {
                // A surface container using the 'background' color from the theme
                Surface(color = MaterialTheme.colors.background) {
                    // The graph gets no activity reference; calling onFinish is its only way here
                    // to end the activity.
                    NavGraph(onFinish = { finish() })
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        val overrideConfiguration = Configuration()
        /*set font size 1.0*/
        overrideConfiguration.setToDefaults()
        // When newBase is null, the safe call gives null, and null is passed on to super.
        val context: Context? = newBase?.createConfigurationContext(overrideConfiguration)
        super.attachBaseContext(context)
    }

}
