package com.valmerix

import com.valmerix.service.NotificationService
import dagger.MembersInjector

/** Base of the members injector of NotificationService. */
abstract class ServiceInjectorBase : MembersInjector<NotificationService>
