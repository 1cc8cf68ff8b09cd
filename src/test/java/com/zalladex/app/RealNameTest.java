/*
 * Walks real-name verification from the security centre: the level-one form with ID type, number
 * and name, the level-two form with three photos, and the status screens for preset review states.
 * Each test checks the fields stored on the account in State and the status the centre shows
 * afterwards.
 */
package com.zalladex.app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalladex.app.module.foot_tab.my.SecurityCenter.SecurityCenterActivity;
import com.zalladex.app.module.foot_tab.my.realname.RealNameActivity;
import com.zalladex.app.module.foot_tab.my.realname.RealNameActivity1;
import com.zalladex.app.module.foot_tab.my.realname.RealNameActivity2;
import com.zalladex.app.module.foot_tab.my.realname.RealNameActivity3;
import com.zalladex.app.module.foot_tab.my.realname.RealNameNoPassActivity;
import com.zalladex.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs Y11–Y13: real-name verification, opened from the security centre. */
public class RealNameTest extends AppTest {

    @Test
    public void y11LevelOneSubmittedAndAnEmptyNameRefused() {
        State.Account a = loggedIn();
        tap(openCentre(R.id.tv_bingName), R.id.bingName);
        RealNameActivity1 form = follow(RealNameActivity1.class);
        View v = root(form);
        // The ID types load with the form and show nowhere until the sheet opens.
        quiet();
        // The ID type sheet is a dialog with a two-row list; row 1 shows as 护照 and is saved as
        // identityType "2".
        tap(v, R.id.idtype);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        waitFor(() -> types.getChildCount() == 2);
        tap(types.getChildAt(1), R.id.ll);
        assertEquals("护照", text(v, R.id.idtype));

        type(v, R.id.id, "E12345678");
        // With the name still empty the submit is refused with a toast; settle() lets pending work
        // run before checking nothing was posted.
        tap(v, R.id.sumbit);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(a.identityPost);

        type(v, R.id.name, "张三");
        tap(v, R.id.sumbit);
        waitFor(form::isFinishing);
        assertEquals("张三", a.realName);
        assertEquals("E12345678", a.identifyNo);
        assertEquals("2", a.identityType);

        backToCentre(() -> text(root(centre.get()), R.id.tv_bingName).equals("审核中"));
    }

    @Test
    public void y12LevelTwoWithThreePhotos() {
        State.Account a = loggedIn();
        tap(openCentre(R.id.tv_bingName), R.id.bingName2);
        RealNameActivity2 form = follow(RealNameActivity2.class);
        View v = root(form);
        // Each photo is tapped, picked and awaited until its drawable is no longer the
        // placeholder, so all three uploads land before the submit; highImages then holds them in
        // upload order.
        for (int id : new int[]{R.id.front, R.id.back, R.id.handOn}) {
            ImageView photo = v.findViewById(id);
            Drawable placeholder = photo.getDrawable();
            tap(v, id);
            pick(form, String.valueOf(id));
            waitFor(() -> photo.getDrawable() != placeholder);
        }
        assertEquals(3, a.images.size());
        tap(v, R.id.sumbit);
        waitFor(form::isFinishing);
        assertArrayEquals(a.images.toArray(), a.highImages);

        backToCentre(() -> text(root(centre.get()), R.id.tv_bingName2).equals("审核中"));
    }

    @Test
    public void y13StatusScreens() {
        State.Account a = newAccount();
        // Level one under review and level two passed are set before logIn, so the centre reads
        // them on opening.
        a.identityPost = true;
        a.highIdentityPost = true;
        a.highIdentityPass = true;
        logIn(a);
        View c = openCentre(R.id.tv_bingName);
        assertEquals("审核中", text(c, R.id.tv_bingName));
        assertEquals("已认证", text(c, R.id.tv_bingName2));
        // With level two already passed, tapping its status starts no screen.
        tap(c, R.id.tv_bingName2);
        assertNull(shadowOf(app()).getNextStartedActivity());

        RealNameActivity3 submitted = start(RealNameActivity3.class);
        tap(root(submitted), R.id.sumbit);
        assertEquals(SecurityCenterActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // The rejected and the plain status screen open with their views bound.
        start(RealNameNoPassActivity.class);
        start(RealNameActivity.class);
    }
}
