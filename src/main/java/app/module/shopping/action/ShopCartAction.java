/*
 * Holds captured arguments as an AspectJ around-closure whose run opens the cart screen.
 */
package app.module.shopping.action;

import android.content.Context;

import com.weltezo.app.module.shopping.activity.ShopCartActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopCartAction extends AroundClosure {
   public ShopCartAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 0 to 2 must hold a Context and two Strings, in that order, or the casts fail.
      ShopCartActivity.start((Context)state[0], (String)state[1], (String)state[2]);
      return null;
   }
}
