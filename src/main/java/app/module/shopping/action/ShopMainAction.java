/*
 * Holds captured arguments as an AspectJ around-closure whose run opens the main shop screen with
 * a context and number.
 */
package app.module.shopping.action;

import android.content.Context;

import com.weltezo.app.module.shopping.activity.ShopMainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShopMainAction extends AroundClosure {
   public ShopMainAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is a boxed number, and Conversions.intValue turns it into the int that start takes.
      ShopMainActivity.start((Context)state[0], Conversions.intValue(state[1]));
      return null;
   }
}
