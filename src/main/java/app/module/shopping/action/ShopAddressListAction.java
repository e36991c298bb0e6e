/*
 * Holds a captured argument array as an AspectJ around-closure, and running it opens the address
 * list screen with the array's context and number.
 */
package app.module.shopping.action;

import android.content.Context;

import com.weltezo.app.module.shopping.activity.ShopAddressListActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShopAddressListAction extends AroundClosure {
   public ShopAddressListAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The number arrives boxed as an Object, so Conversions.intValue unwraps it; the args given
      // to run are ignored.
      ShopAddressListActivity.start((Context)state[0], Conversions.intValue(state[1]));
      return null;
   }
}
