package com.valmerix.viewmodels

import com.valmerix.base.BaseViewModel

/** View model bound into the group chat layouts; the chat screens keep their state themselves. */
class GroupChatViewModel : BaseViewModel()
