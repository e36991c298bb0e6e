/*
 * Holds captured arguments as an AspectJ around-closure whose run opens the address edit screen
 * from an ActivityHost with a result listener.
 */
package app.module.shopping.action;

import com.weltezo.app.module.shopping.activity.ShopEditAddressActivity;

import com.weltezo.core.base.ActivityHost;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopEditAddressAction extends AroundClosure {
   public ShopEditAddressAction(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Needs five slots: host, three Strings, then the listener; a wrong order fails the cast.
      ShopEditAddressActivity.start((ActivityHost)state[0], (String)state[1], (String)state[2], (String)state[3], (ShopEditAddressActivity.OnEditAddressListener)state[4]);
      return null;
   }
}
