/*
 * Inflates the debug layout through view binding and sets it as this activity's content view, with
 * no further logic.
 */
package com.dorraria.woordee.iol8.ui.debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorraria.woordee.iol8.databinding.ActivityDebugBinding

class DebugActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any use. Reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityDebugBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

}
