/*
 * Shows one image picked by the numeric "_s" extra: 1 or 5 selects s1, and 2 or 3 selects s2. Any
 * other number leaves the layout's own image in place.
 */
package com.example.nabeel.firstproject;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class SingleScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_screen);
        ImageView img=findViewById(R.id.imageView1);
        // A missing or non-numeric "_s" makes parseInt throw.
        int _n=Integer.parseInt(getIntent().getStringExtra("_s"));
        if(_n==1||_n==5){

            img.setImageResource(R.drawable.s1);
        }
        if(_n==2){

            img.setImageResource(R.drawable.s2);
        }
        if(_n==3){

            img.setImageResource(R.drawable.s2);
        }

    }

}
