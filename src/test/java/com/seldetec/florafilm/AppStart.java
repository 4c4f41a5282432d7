/*
 * Relies on Screens.startMain for the whole launch, then prints the current destination's label
 * before the texts of the window's views, so the output shows where the launch ended.
 */
package com.seldetec.florafilm;

import com.seldetec.florafilm.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not part of the test suite: starts the stand-ins, launches the splash under
 * Robolectric, follows it to the home screen, prints the texts shown and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity main = Screens.startMain();
        System.out.println("Экран: " + main.navController.getCurrentDestination().getLabel());
        for (String text : Screens.texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
        // Native graphics mode makes Robolectric draw real pixels, so the saved image shows the
        // screen as rendered.
        Screens.screenshot(main.getWindow().getDecorView(), "target/start-screen.png");
        System.out.println("Снимок экрана: target/start-screen.png");
    }
}
