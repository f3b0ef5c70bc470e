/*
 * Shows a screen of twelve buttons, each of which plays its own bundled sound clip. onCreate
 * creates one MediaPlayer per raw sound and stores them all in clicks. It then looks up the
 * matching buttons and gives each a listener that calls start on the single player it captured.
 * onDestroy releases every player in that array, so clicks is the only state shared between the
 * two lifecycle methods.
 */
package com.drasanix.wiferemote;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class main extends Activity {
    // This screen's players, released in onDestroy so a recreated screen does not leak them.
    private MediaPlayer[] clicks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it, those lookups
        // find no views.
        setContentView(R.layout.main);
        
        //get the sound resources
        final MediaPlayer beerclick = MediaPlayer.create(this, R.raw.beer); 
        final MediaPlayer dinnerclick = MediaPlayer.create(this, R.raw.dinnerready); 
        final MediaPlayer dishesclick = MediaPlayer.create(this, R.raw.dishes); 
        final MediaPlayer garageclick = MediaPlayer.create(this, R.raw.garage); 
        final MediaPlayer gunsandexclick = MediaPlayer.create(this, R.raw.gunsandex); 
        final MediaPlayer havetoclick = MediaPlayer.create(this, R.raw.haveto); 
        final MediaPlayer kitchenclick = MediaPlayer.create(this, R.raw.kitchen); 
        final MediaPlayer laundryclick = MediaPlayer.create(this, R.raw.laundry); 
        final MediaPlayer moneyclick = MediaPlayer.create(this, R.raw.money); 
        final MediaPlayer remoteclick = MediaPlayer.create(this, R.raw.remote); 
        final MediaPlayer sandwichclick = MediaPlayer.create(this, R.raw.sandwich); 
        final MediaPlayer slaveclick = MediaPlayer.create(this, R.raw.slave); 
        // Only players listed here are released in onDestroy. A new sound added above must also be
        // added to this array, or its player is never released.
        clicks = new MediaPlayer[] {beerclick, dinnerclick, dishesclick, garageclick, gunsandexclick,
                havetoclick, kitchenclick, laundryclick, moneyclick, remoteclick, sandwichclick, slaveclick};


        // Each id must be a Button in the main layout; any other view type there throws
        // ClassCastException.
        Button beerbutton = findViewById(R.id.beer_button);
        Button dinnerbutton = findViewById(R.id.dinner_button);
        Button dishesbutton = findViewById(R.id.dishes_button);
        Button garagebutton = findViewById(R.id.garage_button);
        Button gunsandexbutton = findViewById(R.id.gunsandex_button);
        Button havetobutton = findViewById(R.id.haveto_button);
        Button kitchenbutton = findViewById(R.id.kitchen_button);
        Button laundrybutton = findViewById(R.id.laundry_button);
        Button moneybutton = findViewById(R.id.money_button);
        Button remotebutton = findViewById(R.id.remote_button);
        Button sandwichbutton = findViewById(R.id.sandwich_button);
        Button slavebutton = findViewById(R.id.slave_button);

        // Each listener only calls start on its own player, so different clips can overlap. A
        // second press while a clip is still playing does not restart it; once the clip has
        // completed, start plays it again from the beginning.
        beerbutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   beerclick.start();
        	   }
        });
        dinnerbutton.setOnClickListener(new View.OnClickListener() { 
     	   public void onClick(View v) { 
     		    dinnerclick.start();
     	   }
        });
        dishesbutton.setOnClickListener(new View.OnClickListener() { 
      	   public void onClick(View v) { 
     		   dishesclick.start();
     	   }
         });
        garagebutton.setOnClickListener(new View.OnClickListener() { 
         	   public void onClick(View v) { 
         		   garageclick.start();
         	   }
         });
        gunsandexbutton.setOnClickListener(new View.OnClickListener() { 
         	   public void onClick(View v) { 
         		   gunsandexclick.start();
         	   }
         });
        havetobutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   havetoclick.start();
        	   }
        });
        kitchenbutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   kitchenclick.start();
        	   }
        });
        laundrybutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   laundryclick.start();
        	   }
        });
        moneybutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   moneyclick.start();
        	   }
        });
        remotebutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   remoteclick.start();
        	   }
        });
        sandwichbutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   sandwichclick.start();
        	   }
        });
        slavebutton.setOnClickListener(new View.OnClickListener() { 
        	   public void onClick(View v) { 
        		   slaveclick.start();
        	   }
       });

    }

    @Override
    public void onDestroy() {
        // Runs after onCreate has filled clicks, so the array is set here. After release, the
        // players must not be started again, which holds because this screen's buttons go away
        // with it.
        for (MediaPlayer click : clicks) {
            click.release();
        }
        // The players are released before the superclass finishes tearing down the screen.
        super.onDestroy();
    }
}
